{"views":[
{"name":"pnpreview","type":"Panel","parent":"","left":0,"top":0,"width":320,"height":480,"color":-16777216},
{"name":"btncamera","type":"Button","parent":"","left":5,"top":5,"width":60,"height":60,"text":"拍照"}
]}
