{"views":[
{"name": "lb_answertitle", "type": "Label", "parent": "", "left": 10, "top": 5, "width": 300, "height": 45, "textSize": 16, "textColor": -16777216},
{"name": "lb_answermark", "type": "Label", "parent": "", "left": 10, "top": 55, "width": 300, "height": 20, "textSize": 12, "textColor": -7829368},
{"name": "lb_answertel", "type": "Label", "parent": "", "left": 10, "top": 80, "width": 300, "height": 20, "textSize": 12, "textColor": -7829368},
{"name": "lb_answercontent", "type": "Label", "parent": "", "left": 10, "top": 105, "width": 300, "height": 80, "textSize": 14, "textColor": -16777216},
{"name": "panel_image", "type": "Panel", "parent": "", "left": 10, "top": 190, "width": 300, "height": 1},
{"name": "iv1", "type": "ImageView", "parent": "panel_image", "left": 8, "top": 0, "width": 68, "height": 68, "tag": 1, "event": "iv"},
{"name": "iv2", "type": "ImageView", "parent": "panel_image", "left": 84, "top": 0, "width": 68, "height": 68, "tag": 2, "event": "iv"},
{"name": "iv3", "type": "ImageView", "parent": "panel_image", "left": 160, "top": 0, "width": 68, "height": 68, "tag": 3, "event": "iv"},
{"name": "iv4", "type": "ImageView", "parent": "panel_image", "left": 236, "top": 0, "width": 68, "height": 68, "tag": 4, "event": "iv"},
{"name": "naviimage", "type": "ImageView", "parent": "", "left": 12, "top": 196, "width": 15, "height": 15},
{"name": "lb_navicount", "type": "Label", "parent": "", "left": 29, "top": 196, "width": 70, "height": 15, "textSize": 12, "textColor": -7829368},
{"name": "replyimage", "type": "ImageView", "parent": "", "left": 109, "top": 196, "width": 15, "height": 15},
{"name": "lb_replycount", "type": "Label", "parent": "", "left": 126, "top": 196, "width": 70, "height": 15, "textSize": 12, "textColor": -7829368}
]}
