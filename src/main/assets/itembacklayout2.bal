{"views":[
{"name": "item_t", "type": "Panel", "parent": "", "left": 8, "top": 13, "width": 50, "height": 50},
{"name": "item_title", "type": "Label", "parent": "", "left": 66, "top": 4, "width": 180, "height": 22, "textSize": 16, "textColor": -16777216},
{"name": "item_num", "type": "Label", "parent": "", "left": 250, "top": 4, "width": 62, "height": 22, "textSize": 12, "textColor": -14774017, "gravity": "RIGHT"},
{"name": "item_file", "type": "Label", "parent": "", "left": 66, "top": 26, "width": 250, "height": 18, "textSize": 12, "textColor": -7829368},
{"name": "item_content", "type": "Label", "parent": "", "left": 66, "top": 44, "width": 250, "height": 16, "textSize": 12, "textColor": -12303292},
{"name": "item_date", "type": "Label", "parent": "", "left": 66, "top": 58, "width": 250, "height": 16, "textSize": 11, "textColor": -7829368},
{"name": "deleteb", "type": "Button", "parent": "", "left": 325, "top": 18, "width": 90, "height": 40, "text": "删除", "color": -65536, "textColor": -1}
]}
